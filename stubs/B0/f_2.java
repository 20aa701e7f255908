// Stand-in: declaration of a Supplier interface (R8 name), implemented by DispatchHandler, which no job reaches.
package B0;

public interface f_2 {
    Object get();
}
