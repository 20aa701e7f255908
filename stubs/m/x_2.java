// Stand-in: declaration of an appcompat menu internal (R8 name) called only by code no job reaches
// (MenuPresenter.Callback, implemented by DispatchHandler).
package m;

public interface x_2 {
    void a(l_2 menu, boolean allMenusAreClosing);

    boolean q(l_2 menu);
}
