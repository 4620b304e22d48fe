/*
 * Reports the value picked for an attribute, identified by its id.
 */
package app.detail.callback;

import com.mm.detail.bean.GoodsBaseInfo;

public interface AttrValueListener {
  void onAttrValueSelected(int attrId, GoodsBaseInfo.AttributeListBean.AttrValueListBean attrValue);
}
