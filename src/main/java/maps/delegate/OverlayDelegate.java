package maps.delegate;

import android.os.RemoteException;

/**
* 地图覆盖物删除，判断是否为同一点 显隐等的函数接口定义
*/
public interface OverlayDelegate {

	/**
	 * 删除该覆盖物
	 * @throws RemoteException
	 */
	void remove() throws RemoteException;

	/**
	 * 获取覆盖物的id
	 * @return
	 * @throws RemoteException
	 */
	String getId() throws RemoteException;

	/**
	 * 设置显示z index
	 * @param zIndex :zIndex值，建议zIndex大于0的值,值越大，越显示在顶部
	 * @throws RemoteException
	 */
	void setZIndex(float zIndex) throws RemoteException;

	/**
	 * 
	 * @return
	 * @throws RemoteException
	 */
	float getZIndex() throws RemoteException;

	/**
	 * 设置是否显示该覆盖物
	 * @param visible  ： true为显示， false为不显示
	 * @throws RemoteException
	 */
	void setVisible(boolean visible) throws RemoteException;

	/**
	 * 是否显示该覆盖物
	 * @return
	 * @throws RemoteException
	 */
	boolean isVisible() throws RemoteException;

	/**
	 * 判断是否为同一个覆盖物
	 * @param object : 要比较的覆盖物
	 * @return
	 * @throws RemoteException
	 */
	boolean isSameOverlay(OverlayDelegate object) throws RemoteException;

	/**
	 * 获取覆盖物的哈希值
	 * return : int 
	 * @throws RemoteException
	 */
	int getOverlayHash()  throws RemoteException;

	/**
	 * 关闭并且销毁覆盖物
	 */
	void destroy();
}
