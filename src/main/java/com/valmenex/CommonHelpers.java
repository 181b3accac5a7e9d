/*
 * Static helpers, most of them one-line wrappers. They build strings by concatenation, either in a
 * new StringBuilder or in one the caller passes in. One helper tags a protobuf field descriptor
 * and one forwards an accumulated RxJava error to a subscriber. Several methods have empty bodies,
 * and several throw null, which raises a NullPointerException. No state is shared between calls.
 */
package com.valmenex;

import androidx.fragment.app.Fragment;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Flow;

import org.reactivestreams.Subscriber;

public abstract class CommonHelpers {
   /**
    * Adds an AtProtobuf tag property to the builder and then builds it, so the descriptor carries
    * the given field number. For example, tag 3 yields a descriptor whose field is encoded as
    * protobuf field 3.
    */
   public static FieldDescriptor withProtoTag(int tag, FieldDescriptor.Builder builder) {
      return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
   }

   public static String concatInt(String prefix, int value) {
      return new StringBuilder(prefix).append(value).toString();
   }

   public static String concatIntString(String prefix, int intValue, String suffix) {
      return new StringBuilder(prefix).append(intValue).append(suffix).toString();
   }

   public static String concatLong(String prefix, long longValue) {
      return new StringBuilder(prefix).append(longValue).toString();
   }

   public static String concatFragment(String prefix, Fragment fragment, String suffix) {
      return new StringBuilder(prefix).append(fragment).append(suffix).toString();
   }

   public static String concatTwo(String first, String second) {
      return first + second;
   }

   public static String concatThree(String a, String b, String c) {
      return a + b + c;
   }

   /**
    * The append helpers write into the caller's builder and return its whole content, so any text
    * already in it comes first. For a builder holding "a", the number 5 and ';', the result is
    * "a5;", and the builder keeps that text afterwards.
    */
   public static String appendIntChar(StringBuilder builder, int number, char suffix) {
      builder.append(number);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendIntString(StringBuilder builder, int number, String suffix) {
      builder.append(number);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendLongString(StringBuilder builder, long number, String suffix) {
      builder.append(number);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendObjectString(StringBuilder builder, Object value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendStringChar(StringBuilder builder, String prefix, char ch) {
      builder.append(prefix);
      builder.append(ch);
      return builder.toString();
   }

   public static String appendStrings(StringBuilder builder, String a, String b) {
      builder.append(a);
      builder.append(b);
      return builder.toString();
   }

   /**
    * The newBuilder helpers return the builder unfinished, so callers can keep appending before
    * calling toString.
    */
   public static StringBuilder newBuilder(String prefix) {
      return new StringBuilder().append(prefix);
   }

   public static StringBuilder newBuilderIntString(String prefix, int number, String suffix) {
      return new StringBuilder(prefix).append(number).append(suffix);
   }

   public static StringBuilder newBuilderFourParts(String prefix, int firstNumber, String middle, int secondNumber, String suffix) {
      return new StringBuilder(prefix).append(firstNumber).append(middle).append(secondNumber).append(suffix);
   }

   public static StringBuilder newBuilderTwo(String a, String b) {
      return new StringBuilder().append(a).append(b);
   }

   public static StringBuilder newBuilderThree(String a, String b, String c) {
      return new StringBuilder(a).append(b).append(c);
   }

   public static void noOpSignal() {
   }

   public static void noOpCancel() {
   }

   public static void noOpDispose() {
   }

   /**
    * Throwing null raises a NullPointerException, so this and the other throw helpers below never
    * return normally.
    */
   public static void throwNpe() {
      throw null;
   }

   /**
    * Computes (fromValue - startValue) * endValue + targetValue. For example, 5, 2, 3 and 1 give
    * (5 - 2) * 3 + 1 = 10.
    */
   public static float lerp(float fromValue, float startValue, float endValue, float targetValue) {
      return (fromValue - startValue) * endValue + targetValue;
   }

   public static void noOpRequest() {
   }

   /**
    * Only error is read. ExceptionHelper.terminate marks it as terminated and returns the
    * throwable it had gathered, which is then sent to onError. The errors argument is never used.
    */
   public static void signalError(AtomicThrowable errors, AtomicThrowable error, Subscriber subscriber) {
      subscriber.onError(ExceptionHelper.terminate(error));
   }

   public static void throwUnexpected(Object value) {
      throw null;
   }

   public static void throwError(Throwable error) {
      throw null;
   }

   public static void throwSubscribe(Flow.Subscriber subscriber) {
      throw null;
   }

   public static void throwSubscription(Flow.Subscription subscription) {
      throw null;
   }

   /**
    * Gives the same result as concatThree, built with an explicit StringBuilder.
    */
   public static String joinThree(String a, String b, String c) {
      return new StringBuilder(a).append(b).append(c).toString();
   }
}
