%module javaupm_button
%include "std_string.i"
%include "std_except.i"

%ignore jvm;

%catches(std::invalid_argument) Button::Button;

%typemap(jtype) jobject runnable "Runnable"
%typemap(jstype) jobject runnable "Runnable"
%typemap(in) jobject runnable {
  $1 = jenv->NewGlobalRef($input);
  jenv->GetJavaVM(&jvm);
}

%pragma(java) jniclasscode=%{
  static {
    System.loadLibrary("javaupm_button");
  }
%}

%{
#include "button.hpp"
%}
%include "button.hpp"
