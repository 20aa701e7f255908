/*
 * Declares one callback that receives the raw lists of contents before and after a change.
 */
package app.sync;

import java.util.List;

/** Lottie's Content contract as the app names it; onSourcesChanged is setContents(before, after). */
public interface SourceCollectionListener {
    void onSourcesChanged(List contentsBefore, List contentsAfter);
}
