package maps.delegate;

import android.graphics.Canvas;
import android.graphics.Typeface;

import com.amap.api.maps2d.model.LatLng;

/**
 * Text overlay drawn onto a canvas. The object attached with setObject tells text items apart in
 * callbacks.
 */
public interface TextDelegate {
	
	/**
	 * 
	 * @param alignX
	 * @param alignY
	 */
	 void setAlign(int alignX, int alignY);


	 String getText();

    Typeface getTypeface();
	/**
	 * 
	 * @param text
	 */
	void setText(String text);
		
	
	/**
	 * 
	 * @param canvas
	 */
	 void draw(Canvas canvas);

	/**
	 * 
	 * @param color
	 */
    void setBackgroundColor(int color);


	int getBackgroundColor();



	/**
	 * 
	 * @param size
	 */
    void setFontSize(int size);


	/**
	 * 
	 * @param color
	 */
    void setFontColor(int color);


	/**
	 * 
	 * @param degress
	 */
	 void setRotateAngle(float degress);


	/**
	 * 获取文本旋转角度
	 * @return
	 */
	 float getRotateAngle();



			

	/**
	 * 获取文字颜色
	 * @return
	 */
	 int getFontColor();
	

	/**
	 * 删除此点
	 */
	void remove();

	/**
	 * 设置文本显示位置
	 * @param latlng
	 */
	 void setPosition(LatLng latlng);

	/**
	 * 获取该地点的位置信息
	 * @return
	 */
	 LatLng getPosition();

	 /**
	  * 
	  * @param zIndex
	  */
	 void setZIndex(float zIndex);

	float getZIndex();

	/**
	 * 设置文本显示覆盖
	 * @param visible
	 */
	void setVisible(boolean visible);

	int getAlignX() ;

	int getAlignY() ;


	/**
	 * 是否隐藏文本
	 * @return 是否显示，true:显示，false:不显示
	 *
	 */
	boolean isVisible();
	/**
	 * 
	 * @return 返回文本样式
	 */
	int getFontStyle() ;

	/**
	 * 
	 * @param fontStyle
	 */
	void setFontStyle(int fontStyle) ;
	/**
	 * 
	 * @param typeface
	 */
	void setTypeface(Typeface typeface);

    /**
     * No matching setter exists in this interface.
     */
    int getStrokeColor() ;
	

	Object getObject();
	/**
	 * 附上此点可通过getObject获取的对象，通过此对象区分不同的点
	 * @param object
	 */
	 void setObject(Object object);
}
