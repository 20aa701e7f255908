// Stand-in: declaration of androidx.core.util.Pools.Pool (R8 name) as Glide's engine uses it, named only by
// DispatchHandler code that no job reaches.
package B;

public class a0_2 {
}
