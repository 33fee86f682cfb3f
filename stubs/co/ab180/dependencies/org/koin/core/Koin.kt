// Stand-in for the Koin container that the Airbridge attribution SDK ships shaded (not served on any public
// registry in this package): one instance per class, made with its no-argument constructor on first request.
package co.ab180.dependencies.org.koin.core

class Koin {
    val instances = HashMap<Class<*>, Any>()

    inline fun <reified T : Any> get(): T =
        synchronized(instances) { instances.getOrPut(T::class.java) { T::class.java.getDeclaredConstructor().newInstance() } } as T
}
