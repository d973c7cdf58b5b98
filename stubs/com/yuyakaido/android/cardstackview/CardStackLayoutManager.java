// Stand-in for card-stack-view CardStackLayoutManager: lays out the top cards as a stack, swipes the top card off and rewinds it.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private final CardStackSetting setting = new CardStackSetting();
    private final CardStackState state = new CardStackState();

    private RecyclerView recyclerView;
    /** The card being dragged or animated: layout passes leave its transform alone. */
    private View movingView;
    private ValueAnimator animator;
    /** Set by a rewind: the next layout places the returning top card off screen and slides it in. */
    private Direction pendingRewind;
    private Runnable pendingRewindDone;
    private int appearedPosition = RecyclerView.NO_POSITION;

    private Direction dragDirection;
    private float dragRatio;

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // ---- settings

    public CardStackSetting getCardStackSetting() {
        return setting;
    }

    public CardStackState getCardStackState() {
        return state;
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    public void setStackFrom(@NonNull StackFrom stackFrom) {
        setting.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        setting.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        setting.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        setting.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        setting.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        setting.maxDegree = maxDegree;
    }

    public void setDirections(@NonNull List<Direction> directions) {
        setting.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        setting.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        setting.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(@NonNull SwipeableMethod swipeableMethod) {
        setting.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(@NonNull Interpolator overlayInterpolator) {
        setting.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(@NonNull SwipeAnimationSetting swipeAnimationSetting) {
        setting.swipeAnimationSetting = swipeAnimationSetting;
    }

    public void setRewindAnimationSetting(@NonNull RewindAnimationSetting rewindAnimationSetting) {
        setting.rewindAnimationSetting = rewindAnimationSetting;
    }

    // ---- layout

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State layoutState) {
        detachAndScrapAttachedViews(recycler);
        int count = layoutState.getItemCount();
        if (state.topPosition > count) {
            state.topPosition = count;
        }
        int end = Math.min(count, state.topPosition + setting.visibleCount);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        // The lowest card first, so that the top card is drawn last, above the others.
        for (int position = end - 1; position >= state.topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, right, bottom);
            if (child != movingView) {
                placeInStack(child, position - state.topPosition);
            }
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State layoutState) {
        super.onLayoutCompleted(layoutState);
        final View topView = getTopView();
        if (pendingRewind != null) {
            Direction from = pendingRewind;
            Runnable done = pendingRewindDone;
            pendingRewind = null;
            pendingRewindDone = null;
            slideIn(topView, from, done);
        }
        final int position = state.topPosition;
        if (topView != null && position != appearedPosition && recyclerView != null) {
            appearedPosition = position;
            // Reported after the layout pass, so the listener may change the adapter.
            recyclerView.post(() -> {
                if (listener != null && state.topPosition == position && topView.getParent() != null) {
                    listener.onCardAppeared(topView, position);
                }
            });
        } else if (topView == null) {
            appearedPosition = RecyclerView.NO_POSITION;
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (animator != null) {
            animator.cancel();
        }
        state.topPosition = Math.max(0, Math.min(position, getItemCount()));
        requestLayout();
    }

    /** Swipes (position after the top) or rewinds (position before it) card by card to position. */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State layoutState, int position) {
        if (isAnimating() || position < 0 || position > getItemCount()) {
            return;
        }
        if (position < state.topPosition) {
            rewind(() -> smoothScrollToPosition(recyclerView, layoutState, position));
        } else if (position > state.topPosition && position <= getItemCount()) {
            swipe(setting.swipeAnimationSetting.getDirection(), () -> smoothScrollToPosition(recyclerView, layoutState, position));
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Nullable
    public View getTopView() {
        return findViewByPosition(state.topPosition);
    }

    private void placeInStack(View child, int index) {
        child.setTranslationX(0f);
        child.setTranslationY(0f);
        child.setRotation(0f);
        child.setAlpha(1f);
        // The last visible card sits like the one above it, so it is already in place when that
        // one moves up.
        int step = Math.min(index, Math.max(0, setting.visibleCount - 2));
        float scale = 1f - step * (1f - setting.scaleInterval);
        child.setScaleX(scale);
        child.setScaleY(scale);
        float shift = step * setting.translationInterval * context.getResources().getDisplayMetrics().density;
        // Scaling shrinks a card towards its centre; the shift is counted from the matching edge.
        float edgeX = child.getWidth() * (1f - scale) / 2f;
        float edgeY = child.getHeight() * (1f - scale) / 2f;
        switch (setting.stackFrom) {
            case Top:
                child.setTranslationY(-shift - edgeY);
                break;
            case Bottom:
                child.setTranslationY(shift + edgeY);
                break;
            case Left:
                child.setTranslationX(-shift - edgeX);
                break;
            case Right:
                child.setTranslationX(shift + edgeX);
                break;
            case None:
            default:
                break;
        }
    }

    // ---- swipe and rewind

    boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /** CardStackView.swipe(): the top card leaves as the swipe animation setting says. */
    void swipe() {
        if (!setting.swipeableMethod.canSwipeAutomatically()) {
            return;
        }
        swipe(setting.swipeAnimationSetting.getDirection(), null);
    }

    private void swipe(Direction direction, @Nullable Runnable then) {
        if (isAnimating() || state.topPosition >= getItemCount()) {
            return;
        }
        View top = getTopView();
        if (top == null || top.getWidth() == 0) {
            completeSwipe(top, direction, then);
            return;
        }
        animateOut(top, direction, setting.swipeAnimationSetting.getDuration(),
                setting.swipeAnimationSetting.getInterpolator(), then);
    }

    private void animateOut(View top, Direction direction, int duration, Interpolator interpolator,
                            @Nullable Runnable then) {
        float toX = top.getTranslationX();
        float toY = top.getTranslationY();
        float toRotation = top.getRotation();
        switch (direction) {
            case Left:
                toX = -top.getWidth() * 1.5f;
                toRotation = -setting.maxDegree;
                break;
            case Right:
                toX = top.getWidth() * 1.5f;
                toRotation = setting.maxDegree;
                break;
            case Top:
                toY = -top.getHeight() * 1.5f;
                break;
            case Bottom:
                toY = top.getHeight() * 1.5f;
                break;
        }
        animate(top, toX, toY, toRotation, duration, interpolator, () -> completeSwipe(top, direction, then));
    }

    private void completeSwipe(@Nullable View top, Direction direction, @Nullable Runnable then) {
        movingView = null;
        int swiped = state.topPosition;
        state.topPosition = swiped + 1;
        state.direction = direction;
        requestLayout();
        if (listener != null) {
            listener.onCardDisappeared(top, swiped);
            listener.onCardSwiped(direction);
        }
        if (then != null) {
            post(then);
        }
    }

    /** CardStackView.rewind(): the last card that left comes back on top. */
    void rewind() {
        rewind(null);
    }

    private void rewind(@Nullable Runnable then) {
        if (isAnimating() || state.topPosition <= 0) {
            return;
        }
        state.topPosition = Math.min(state.topPosition - 1, Math.max(0, getItemCount() - 1));
        pendingRewind = setting.rewindAnimationSetting.getDirection();
        pendingRewindDone = () -> {
            if (listener != null) {
                listener.onCardRewound();
            }
            if (then != null) {
                post(then);
            }
        };
        requestLayout();
    }

    private void slideIn(@Nullable View top, Direction from, Runnable done) {
        if (top == null || top.getWidth() == 0) {
            done.run();
            return;
        }
        float fromX = 0f;
        float fromY = 0f;
        float fromRotation = 0f;
        switch (from) {
            case Left:
                fromX = -top.getWidth() * 1.5f;
                fromRotation = -setting.maxDegree;
                break;
            case Right:
                fromX = top.getWidth() * 1.5f;
                fromRotation = setting.maxDegree;
                break;
            case Top:
                fromY = -top.getHeight() * 1.5f;
                break;
            case Bottom:
                fromY = top.getHeight() * 1.5f;
                break;
        }
        top.setTranslationX(fromX);
        top.setTranslationY(fromY);
        top.setRotation(fromRotation);
        animate(top, 0f, 0f, 0f, setting.rewindAnimationSetting.getDuration(),
                setting.rewindAnimationSetting.getInterpolator(), () -> {
                    movingView = null;
                    done.run();
                });
    }

    private void animate(View view, float toX, float toY, float toRotation, int duration,
                         Interpolator interpolator, Runnable end) {
        final float fromX = view.getTranslationX();
        final float fromY = view.getTranslationY();
        final float fromRotation = view.getRotation();
        movingView = view;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(Math.max(0, duration));
        if (interpolator != null) {
            anim.setInterpolator(interpolator);
        }
        anim.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            view.setTranslationX(fromX + (toX - fromX) * f);
            view.setTranslationY(fromY + (toY - fromY) * f);
            view.setRotation(fromRotation + (toRotation - fromRotation) * f);
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean done = false;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (done) {
                    return;
                }
                done = true;
                if (animator == animation) {
                    animator = null;
                }
                view.setTranslationX(toX);
                view.setTranslationY(toY);
                view.setRotation(toRotation);
                end.run();
            }
        });
        animator = anim;
        anim.start();
    }

    private void post(Runnable runnable) {
        if (recyclerView != null) {
            recyclerView.post(runnable);
        } else {
            runnable.run();
        }
    }

    // ---- dragging (CardStackView's touch handling)

    boolean canDrag() {
        return setting.swipeableMethod.canSwipeManually() && !isAnimating()
                && state.topPosition < getItemCount() && getTopView() != null;
    }

    void drag(float dx, float dy) {
        View top = getTopView();
        if (top == null || top.getWidth() == 0 || top.getHeight() == 0) {
            return;
        }
        if (!setting.canScrollHorizontal) {
            dx = 0f;
        }
        if (!setting.canScrollVertical) {
            dy = 0f;
        }
        movingView = top;
        top.setTranslationX(dx);
        top.setTranslationY(dy);
        top.setRotation(setting.maxDegree * dx / top.getWidth());
        float ratioX = Math.abs(dx) / top.getWidth();
        float ratioY = Math.abs(dy) / top.getHeight();
        if (ratioX >= ratioY) {
            dragDirection = dx < 0 ? Direction.Left : Direction.Right;
        } else {
            dragDirection = dy < 0 ? Direction.Top : Direction.Bottom;
        }
        dragRatio = Math.min(1f, Math.max(ratioX, ratioY));
        if (listener != null) {
            listener.onCardDragging(dragDirection, dragRatio);
        }
    }

    /** The finger is lifted: past the threshold in an allowed direction the card leaves, else it goes back. */
    void release(boolean cancelled) {
        View top = movingView;
        Direction direction = dragDirection;
        float ratio = dragRatio;
        dragDirection = null;
        dragRatio = 0f;
        if (top == null || direction == null) {
            movingView = null;
            return;
        }
        if (!cancelled && ratio >= setting.swipeThreshold && setting.directions.contains(direction)
                && setting.swipeableMethod.canSwipeManually()) {
            animateOut(top, direction, Duration.Normal.duration, setting.swipeAnimationSetting.getInterpolator(), null);
        } else {
            animate(top, 0f, 0f, 0f, Duration.Normal.duration, setting.rewindAnimationSetting.getInterpolator(), () -> {
                movingView = null;
                if (listener != null) {
                    listener.onCardCanceled();
                }
            });
        }
    }
}
