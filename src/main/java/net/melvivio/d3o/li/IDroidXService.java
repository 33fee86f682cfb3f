package net.melvivio.d3o.li;

/** The DroidX service class that a host package binds (one subclass of the library service per host package). */
public interface IDroidXService extends LibraryServiceInterface {
}
