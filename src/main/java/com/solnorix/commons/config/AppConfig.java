package com.solnorix.commons.config;

/**
 * 应用配置.
 */
public interface AppConfig {
}
