package com.netease.nim.demo.contact.viewholder;

/**
 * One number of a phone contact, as PhoneUtil reads it.
 */
public class PhoneDto {
    /**
     * The contact's name, repeated for each of its numbers.
     */
    public String name;
    public String telPhone;

    public PhoneDto(String name, String telPhone) {
        this.name = name;
        this.telPhone = telPhone;
    }

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return telPhone;
    }
}
