JDK = $(dir $(realpath $(shell which javac)))..
JAVA = java -Djava.library.path=build -cp build

all:
	mkdir -p build/swig build/gpio/gpio2 && echo 0 > build/gpio/gpio2/value
	swig -c++ -java -package seltenia -outdir build/swig -o build/wrap.cxx src/main/cxx/javaupm_button.i
	g++ -shared -fPIC -Isrc/main/cxx -I$(JDK)/include -I$(JDK)/include/linux build/wrap.cxx -o build/libjavaupm_button.so
	javac -d build src/*/java/seltenia/*.java build/swig/javaupm_buttonJNI.java

test: all
	GPIO_ROOT=build/gpio $(JAVA) -ea seltenia.ButtonTest

run: all
	GPIO_ROOT=$${GPIO_ROOT:-build/gpio} $(JAVA) examples/ButtonSample.java 2
