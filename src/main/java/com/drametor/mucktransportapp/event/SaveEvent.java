/*
 * Marker class with no data or behaviour; only its type is distinguishable.
 */
package com.drametor.mucktransportapp.event;

public class SaveEvent {
}
