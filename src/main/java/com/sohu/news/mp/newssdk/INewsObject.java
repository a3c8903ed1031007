package com.sohu.news.mp.newssdk;

/**
 * Implemented by the host app and handed in through SohuNewsAssistant.
 */
public interface INewsObject {
}
