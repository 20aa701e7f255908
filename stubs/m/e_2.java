// Stand-in: declaration of an appcompat menu internal (R8 name) called only by code no job reaches
// (CascadingMenuPopup.CascadingMenuInfo).
package m;

public class e_2 {
    public l_2 b;
}
