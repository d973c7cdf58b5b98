/*
 * Reports its ExploreListType and accepts an onRefresh request.
 */
package com.brirelio.eatgether.customInterface;

import com.brirelio.eatgether.customEnum.ExploreListType;

public interface ExploreViewInterface {
    ExploreListType getExploreListType();
    void onRefresh();
}
