package com.teenager.module.event;

/**
 * Posted when teenager mode is switched on (isOpen true) or off.
 */
public class TeenagerEvent {

    public boolean isOpen;

    public TeenagerEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
