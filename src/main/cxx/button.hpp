#include <jni.h>
#include <atomic>
#include <chrono>
#include <cstdlib>
#include <fstream>
#include <stdexcept>
#include <string>
#include <thread>

static JavaVM *jvm;

class Button {
  std::string path;
  std::thread poller;
  std::atomic<bool> polling{false};
  jobject runnable = nullptr;

  static void run(void *runnable) {
    JNIEnv *env;
    jvm->AttachCurrentThread((void **)&env, nullptr);
    jobject object = (jobject)runnable;
    env->CallVoidMethod(object, env->GetMethodID(env->GetObjectClass(object), "run", "()V"));
    jvm->DetachCurrentThread();
  }

public:
  Button(unsigned int pin) {
    const char *root = getenv("GPIO_ROOT");
    path = std::string(root ? root : "/sys/class/gpio") + "/gpio" + std::to_string(pin) + "/value";
    if (value() < 0) throw std::invalid_argument(path);
  }

  ~Button() { uninstallISR(); }

  std::string name() { return "Button"; }

  int value() {
    int v;
    return std::ifstream(path) >> v ? v : -1;
  }

  void installISR(int level, void (*isr)(void *), void *arg) {
    uninstallISR();
    polling = true;
    poller = std::thread([=](int last) {
      while (polling) {
        std::this_thread::sleep_for(std::chrono::milliseconds(10));
        int v = value();
        if (v < 0 || v == last) continue;
        if (level == 1 || level == (v ? 2 : 3)) isr(arg);
        last = v;
      }
    }, value());
  }

  void uninstallISR() {
    polling = false;
    if (poller.joinable()) poller.join();
    if (runnable) {
      JNIEnv *env;
      jvm->GetEnv((void **)&env, JNI_VERSION_1_6);
      env->DeleteGlobalRef(runnable);
      runnable = nullptr;
    }
  }

  void installISR(int level, jobject runnable) {
    installISR(level, run, runnable);
    this->runnable = runnable;
  }
};
