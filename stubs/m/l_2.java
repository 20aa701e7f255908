// Stand-in: declaration of an appcompat menu internal (R8 name) called only by code no job reaches (MenuBuilder).
package m;

public class l_2 {
    public l_2 k() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
    }
}
