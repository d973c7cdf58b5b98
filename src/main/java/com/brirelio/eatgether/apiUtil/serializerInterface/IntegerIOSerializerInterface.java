package com.brirelio.eatgether.apiUtil.serializerInterface;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapter for int and double fields. Numbers may arrive as JSON numbers or as numeric
 * strings; an empty string or null leaves the field at its default. Doubles keep their fraction,
 * ints drop it.
 */
public class IntegerIOSerializerInterface implements JsonSerializer<Number>, JsonDeserializer<Number> {

    @Override
    public Number deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonNull() || json.getAsString().trim().isEmpty()) return null;
        try {
            Number number = json.getAsNumber();
            if (typeOfT == Double.class || typeOfT == double.class) {
                return number.doubleValue();
            }
            return number.intValue();
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(Number src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
