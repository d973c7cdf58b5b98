package com.brirelio.eatgether;

// THIS FILE IS GENERATED. DO NOT EDIT.
public interface MemberOptionSelfActivity_GeneratedInjector {
  void injectMemberOptionSelfActivity(MemberOptionSelfActivity memberOptionSelfActivity);
}
