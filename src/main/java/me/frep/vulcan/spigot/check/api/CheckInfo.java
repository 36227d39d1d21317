package me.frep.vulcan.spigot.check.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name, type and description of a check, as its alerts show them.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CheckInfo {
    String name();

    char type();

    String complexType() default "";

    boolean experimental() default false;

    String description();
}
