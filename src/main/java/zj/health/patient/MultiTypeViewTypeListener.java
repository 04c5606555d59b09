package zj.health.patient;

/**
 * 类描述 单独抽离出view type 监听
 */
public interface MultiTypeViewTypeListener {

	/**
	 * Returns the view type used to pick this item's layout in a multi-type list.
	 */
	int getViewType();
}
