package com.selsavan.stud.command;

import java.io.Serializable;

/**
 * What the upload-data screen starts with; empty for a new upload.
 */
public class StudentUploadCommand implements Serializable {
}
