package app.ad.callback;

public interface TouchListener {
    /**
     * 触摸位置事件
     * @param locationX 横向屏幕位置
     * @param locationY 纵向屏幕位置
     */
    void onTouch(float locationX,float locationY);
}
