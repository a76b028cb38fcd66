// Stand-in for androidx.percentlayout (not served by any registry): only the members this project calls.
// A FrameLayout whose children may size themselves as a percentage of it or by an aspect ratio.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {

    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FrameLayout.LayoutParams
                ? new LayoutParams((FrameLayout.LayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof LayoutParams) {
                ((LayoutParams) params).percentLayoutInfo.apply(params, width, height);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < count; i++) {
            ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            if (params instanceof LayoutParams) {
                ((LayoutParams) params).percentLayoutInfo.restore(params);
            }
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** Percentages are fractions (0.5f = 50%); a negative value means "not set". */
        public final PercentLayoutInfo percentLayoutInfo = new PercentLayoutInfo();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }

        public PercentLayoutInfo getPercentLayoutInfo() {
            return percentLayoutInfo;
        }
    }

    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        /** Width divided by height; 0 or less means "not set". */
        public float aspectRatio;

        private int savedWidth;
        private int savedHeight;
        private boolean applied;

        void apply(ViewGroup.LayoutParams params, int parentWidth, int parentHeight) {
            savedWidth = params.width;
            savedHeight = params.height;
            applied = true;
            boolean widthSet = false;
            boolean heightSet = false;
            if (widthPercent >= 0) {
                params.width = Math.round(parentWidth * widthPercent);
                widthSet = true;
            }
            if (heightPercent >= 0) {
                params.height = Math.round(parentHeight * heightPercent);
                heightSet = true;
            }
            if (aspectRatio > 0) {
                if (!heightSet && (widthSet || params.width >= 0 || params.width == ViewGroup.LayoutParams.MATCH_PARENT)) {
                    int w = params.width >= 0 ? params.width : parentWidth;
                    params.width = w;
                    params.height = Math.round(w / aspectRatio);
                } else if (!widthSet) {
                    int h = params.height >= 0 ? params.height : parentHeight;
                    params.height = h;
                    params.width = Math.round(h * aspectRatio);
                }
            }
        }

        void restore(ViewGroup.LayoutParams params) {
            if (applied) {
                params.width = savedWidth;
                params.height = savedHeight;
                applied = false;
            }
        }
    }
}
