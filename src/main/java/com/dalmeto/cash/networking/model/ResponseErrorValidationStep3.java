/*
 * Holds message lists for three inputs: face, document and face with document. Each list is null
 * when the response lacks its key, and with no annotations the field names themselves act as the
 * keys.
 */
package com.dalmeto.cash.networking.model;

import java.util.List;

public class ResponseErrorValidationStep3 {

    private List<String> face;

    private List<String> document;

    private List<String> faceWithDocument;

    public List<String> getDocument() {
        return document;
    }

    public List<String> getFace() {
        return face;
    }

    public List<String> getFaceWithDocument() {
        return faceWithDocument;
    }

    public void setDocument(List<String> document) {
        this.document = document;
    }

    public void setFace(List<String> face) {
        this.face = face;
    }

    public void setFaceWithDocument(List<String> faceWithDocument) {
        this.faceWithDocument = faceWithDocument;
    }

    /**
     * Prints all three lists, each in single quotes, so a missing list shows as 'null'.
     */
    @Override
    public String toString() {
        return "ResponseErrorValidationStep3{" +
                "face = '" + face + '\'' +
                ",document = '" + document + '\'' +
                ",faceWithDocument = '" + faceWithDocument + '\'' +
                "}";
    }
}
