// Stand-in: declaration of an appcompat menu internal (R8 name) called only by code no job reaches (MenuItemImpl).
package m;

public class n_2 {
    public int X;
}
