// Stand-in for the maker's relocated copy of JSR-330's @Inject: it points at javax.inject.Inject.
package com.ixsafen.javax.inject

public typealias Inject = javax.inject.Inject
