package cn.talsavia.qiyegou.goods.view.slide;

/**
 * Contract for scrollable views that report whether they are at the top or bottom and can jump
 * back to the top.
 */
public interface ObservableView {



    /**
     * @return 是否滑动到顶部
     */
    boolean isTop();

    /**
     * @return 是否滑动到底部
     */
    boolean isBottom();

    /**
     * 滑动到顶部
     */
    void goTop();
}
