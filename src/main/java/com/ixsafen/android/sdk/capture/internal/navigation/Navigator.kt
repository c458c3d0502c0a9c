package com.ixsafen.android.sdk.capture.internal.navigation

/** The screens shown, in order. One not added to the back stack is dropped once one is shown over it. */
internal class Navigator {

    private val backStack = mutableListOf<Screen>()

    val screens: List<Screen> get() = backStack.toList()

    fun navigateTo(screen: Screen) {
        if (backStack.lastOrNull()?.shouldAddToBackStack == false) backStack.removeAt(backStack.lastIndex)
        backStack.add(screen)
    }

    fun exitCurrentScreen() {
        backStack.removeLastOrNull()
    }
}

internal interface Screen {
    val shouldAddToBackStack: Boolean get() = true
}
