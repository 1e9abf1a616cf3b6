/*
 * Callback reporting a picked item by its name and integer id.
 */
package app.filter;

public interface ItemPickListener{
    void onItemPicked(String name,int id);
}
