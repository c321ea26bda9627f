package com.garvino.network;

/**
 * Reports only whether a connection exists, not how fast it is.
 */
public interface NetworkMonitor {
	/**
	 * 当前是否连接到网络（没法判断网速）
	 *
	 * @return true:连接网络，false：未连接网络
	 */
	boolean isConnected();
}
