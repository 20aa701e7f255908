// Stand-in: declaration of Firebase's Provider (R8 name) called only by DispatchHandler code that no job reaches.
package U4;

public interface b_2 {
    Object get();
}
