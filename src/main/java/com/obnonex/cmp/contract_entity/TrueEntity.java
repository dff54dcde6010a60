package com.obnonex.cmp.contract_entity;

/**
 * Answer of the speech-recognition service: the recognised command (tag) and text.
 */
public class TrueEntity extends BaseEntity {

    private Transcription transcription;

    public Transcription getTranscription() {
        return transcription;
    }

    public static class Transcription extends BaseEntity {
        private String tag;
        private String text;

        public String getTag() {
            return tag;
        }

        public String getText() {
            return text;
        }
    }
}
