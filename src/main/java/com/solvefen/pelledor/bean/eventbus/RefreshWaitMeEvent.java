package com.solvefen.pelledor.bean.eventbus;

/**
 * EventBus事件：刷新待我签署列表
 */
public class RefreshWaitMeEvent {
}
