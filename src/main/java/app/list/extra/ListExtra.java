/*
 * Empty class with no members or behavior.
 */
package app.list.extra;

public class ListExtra {
}
