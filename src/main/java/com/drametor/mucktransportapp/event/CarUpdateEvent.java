/*
 * Empty class with no fields or methods; its type alone is the signal.
 */
package com.drametor.mucktransportapp.event;

public class CarUpdateEvent {
}
