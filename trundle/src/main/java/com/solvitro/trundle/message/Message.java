/*
 * Loads message.properties from the class path once, at class initialisation, and answers lookups
 * with a fallback; a missing file leaves the table empty, so every lookup returns its default.
 */
package com.solvitro.trundle.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 
 * 消息配置，读取类路径根下的message.properties（UTF-8）
 * 
 *
 */
public class Message {

	private static final Properties CONFIG = load();

	private static Properties load() {
		Properties props = new Properties();
		InputStream in = Message.class.getResourceAsStream("/message.properties");
		if (in != null) {
			// A UTF-8 reader keeps non-Latin values intact; Properties.load on a raw stream would
			// read ISO-8859-1.
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				props.load(reader);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return props;
	}

	/**
	 * 获取配置的消息，未配置时返回默认值
	 * 
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public static String getConfig(String key, String defaultValue) {
		return key == null ? defaultValue : CONFIG.getProperty(key, defaultValue);
	}
}
