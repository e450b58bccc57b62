/*
 * Generic abstract class with no members.
 */
package app.list.multitype;

public abstract class MultiItemProvider<T> {
}
