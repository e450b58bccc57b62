/*
 * Interface for list items that report an integer view type.
 */
package app.list.multitype;

public interface MultiItem {
	int getItemType();
}
