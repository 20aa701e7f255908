/*
 * Combines three value sources taken from the player parameters into one change signal. The
 * constructor creates each source, registers it with the registry and subscribes to it. Any change
 * in any of them is then forwarded to every listener added through addListener.
 */
package app.sync;

import params.PlayerParams;
import registry.SourceRegistry;
import value.LiveValue;
import value.ValueListener;

import java.util.ArrayList;
import java.util.List;

public final class CombinedSourceObserver implements SourceCollectionListener, ValueListener {
    /**
     * This list is not synchronized, so adding listeners and dispatching are expected to happen on
     * the same thread.
     */
    public final ArrayList listeners;
    public final boolean flag;
    public final int type;
    public final LiveValue firstSource;
    public final LiveValue secondSource;
    public final LiveValue thirdSource;

    public CombinedSourceObserver(SourceRegistry sourceRegistry, PlayerParams playerParams) {
        this.listeners = new ArrayList();
        this.flag = playerParams.flag;
        this.type = playerParams.type;
        this.firstSource = (LiveValue) playerParams.first.createSource();
        this.secondSource = (LiveValue) playerParams.second.createSource();
        this.thirdSource = (LiveValue) playerParams.third.createSource();
        sourceRegistry.register(this.firstSource);
        sourceRegistry.register(this.secondSource);
        sourceRegistry.register(this.thirdSource);
        // The observer subscribes to all three sources, so a change in any one of them reaches its
        // listeners.
        this.firstSource.addValueListener(this);
        this.secondSource.addValueListener(this);
        this.thirdSource.addValueListener(this);
    }

    // Forwards every change of the three sources to the registered listeners
    @Override
    public final void onValueChanged() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            // The size is read again on each pass, so a listener added during dispatch is also
            // called in that same round.
            if (i < arrayList.size()) {
                ((ValueListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }

    public final void addListener(ValueListener valueListener) {
        this.listeners.add(valueListener);
    }

    @Override
    public final void onSourcesChanged(List list, List list2) {
    }
}
