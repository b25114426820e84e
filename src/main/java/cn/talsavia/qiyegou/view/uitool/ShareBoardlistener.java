package cn.talsavia.qiyegou.view.uitool;

/**
 * 点击回调
 */
public interface ShareBoardlistener {
    /**
     * Receives the tapped platform together with its JShare platform name.
     */
    void onclick(SnsPlatform snsPlatform, String platformName);
}
