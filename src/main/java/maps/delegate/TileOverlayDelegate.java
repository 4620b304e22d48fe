package maps.delegate;

/**
 * Tile overlay. It does not extend OverlayDelegate, so its comparison takes another
 * TileOverlayDelegate.
 */
public interface TileOverlayDelegate {
	

	public abstract String getId();

	/**
	 * 设置显示z index
	 * @param zIndex :zIndex值，建议zIndex大于0的值,值越大，越显示在顶部
	 */
	public abstract void setZIndex(float zIndex) ;

	public abstract float getZIndex();

	/**
	 * 设置是否显示该覆盖物
	 * @param visible  ： true为显示， false为不显示
	 */
	public abstract void setVisible(boolean visible);

	/**
	 * 是否显示该覆盖物
	 * @return
	 */
	public abstract boolean isVisible();
	/**
	 * 判断是否为同一个覆盖物
	 * @param object : 要比较的覆盖物
	 * @return
	 */
	public abstract boolean isSameOverlay(TileOverlayDelegate object);

	/**
	 * 获取覆盖物的哈希值
	 * return : int 
	 */
	public abstract int getOverlayHash();

	/**
	 * 关闭并且销毁覆盖物
	 */
	public abstract void remove();
	/**
	 * Drops cached tiles so they are fetched or generated again.
	 */
	public abstract void clearTileCache();
}
