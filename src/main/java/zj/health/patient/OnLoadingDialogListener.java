package zj.health.patient;

import android.os.Message;

/**
 * 类描述 对话框操作时的消息接收处理监听器(通过Message获取参数或传递自定义参数对象，而无须强制转型)
 */
public interface OnLoadingDialogListener<E> {

	/**
	 * 自定义传递的数据对象
	 */
	void onDataLoaded(E t);

	/**
	 * 消息接收处理监听
	 */
	void onMessage(Message message);

	/**
	 * 自定义对话框样式
	 */
	int getDialogTheme();

	/**
	 * 对话框启动并显示
	 */
	void onLoadingStart();
}
