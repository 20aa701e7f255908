// Stand-in: declaration of RecyclerView's AsyncListDiffer diff job (R8-merged into a fragment-package name): old
// list Z, new list b0, differ d0; read only by DispatchHandler code that no job reaches.
package W0;

import java.util.List;

public class e0_2 {
    public List Z;
    public List b0;
    public Object d0;
}
