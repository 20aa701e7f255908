// Stand-in: declaration of an appcompat menu internal (R8 name) called only by code no job reaches
// (SubMenuBuilder).
package m;

public class E_2 extends l_2 {
    public l_2 x0;
    public n_2 y0;
}
