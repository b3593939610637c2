/*
 * Method-level annotation kept at runtime, with one optional text value that defaults to empty, so
 * reflection can read it from methods and subclasses.
 */
package com.solvitro.trundle.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * 操作模块包含的操作动作方法注解
 * 
 *
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface LogMsg {
	String value() default "";
}
