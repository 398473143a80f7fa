// Stand-in for TvWidget's TvGridLayoutManagerScrolling (org.evilbinary.tv): a plain RecyclerView grid.
package org.evilbinary.tv.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class TvGridLayoutManagerScrolling extends GridLayoutManager {

    public TvGridLayoutManagerScrolling(Context context, int spanCount) {
        super(context, spanCount);
    }
}
