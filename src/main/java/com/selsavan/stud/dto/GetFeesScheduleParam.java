package com.selsavan.stud.dto;

import java.io.Serializable;

/**
 * The filter of the fees schedule screen; empty for the signed-in student's own schedule.
 */
public class GetFeesScheduleParam implements Serializable {
}
