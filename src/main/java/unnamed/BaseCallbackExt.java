/*
 * Combines BaseCallback and ResultPayload into one type and adds no members of its own.
 */
package unnamed;

public interface BaseCallbackExt extends BaseCallback, ResultPayload {

}
