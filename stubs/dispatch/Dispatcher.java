// Stand-in: declaration of the ads-SDK internal dispatcher called only by AdLoadTask kind 2, which no job reaches.
package dispatch;

public interface Dispatcher {
    void dispatch(int code, Object payload);
}
