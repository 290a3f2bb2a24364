/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.drametor.mucktransportapp.config;

public class CarListEvent {
}
