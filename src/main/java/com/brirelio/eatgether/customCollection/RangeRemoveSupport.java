package com.brirelio.eatgether.customCollection;

import java.util.ArrayList;

/**
 * An ArrayList whose removeRange is public, so an adapter can drop a run of rows in one call.
 */
public class RangeRemoveSupport<E> extends ArrayList<E> {

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }
}
